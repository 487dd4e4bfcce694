/*
 * EpgFragmentBase casts its component to this type to inject an EpgMainFragment.
 */
package app.epg.fragment;

import ru.velraren.bonustv.fragments.main.epg.EpgMainFragment;

public interface EpgMainFragmentInjector {
    void injectFragment(EpgMainFragment fragment);
}
