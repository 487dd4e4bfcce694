/*
 * Holds the two navigation arguments of the player-error screen, a message and a channel id, and
 * rebuilds them from a Bundle using the presence checks below; equality and hashing use both
 * values.
 */
package app.playererror;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PlayerErrorFragmentArgs implements NavArgs {
  public final String message;

  public final long channelId;

  public PlayerErrorFragmentArgs(String message, long channelId) {
    this.message = message;
    this.channelId = channelId;
  }

  public static final PlayerErrorFragmentArgs fromBundle(Bundle bundle) {
    b.y.c.j_2.e(bundle, "bundle");
    bundle.setClassLoader(PlayerErrorFragmentArgs.class.getClassLoader());
    String message;
    if (bundle.containsKey("message")) {
      // getString yields null for a value of another type, so a wrongly typed entry also ends in
      // the non-null error.
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    long channelId;
    if (bundle.containsKey("channelId")) {
      // Presence was checked first, so a 0 here is a stored 0; a value of another type would still
      // read as 0.
      channelId = bundle.getLong("channelId");
    } else {
      throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");
    }
    return new PlayerErrorFragmentArgs(message, channelId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PlayerErrorFragmentArgs)) {
      return false;
    }
    PlayerErrorFragmentArgs that = (PlayerErrorFragmentArgs) object;
    if (!b.y.c.j_2.a(this.message, that.message)) {
      return false;
    }
    return this.channelId == that.channelId;
  }

  @Override
  public int hashCode() {
    // Needs a non-null message, which fromBundle guarantees; for message "a" (hash 97) and
    // channelId 5 this gives 97 * 31 + 5 = 3012.
    int result = this.message.hashCode() * 31;
    return Long.hashCode(this.channelId) + result;
  }

  @Override
  public String toString() {
    return "PlayerErrorFragmentArgs("
        + "message=" + message
        + ", channelId=" + channelId
        + ")";
  }
}
