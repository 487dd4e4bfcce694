package f.t;

import androidx.lifecycle.MediatorLiveData;

/** Stand-in for androidx.lifecycle.MediatorLiveData under the name the decompiled code uses: j is postValue. */
public class z<T> extends MediatorLiveData<T> {
    public void j(T value) { postValue(value); }
}
