/*
 * Resolves which generated data binding class to create for an inflated view. A static
 * SparseIntArray turns each known layout resource id into an index from 1 to 15.
 * getDataBinder(View) switches on that index, checks the view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding; any layout outside the table
 * yields null. collectDependencies adds the base adapters mapper from the data binding library,
 * while the View[] overload, getLayoutId and convertBrIdToString never produce a binding, id or
 * name.
 */
package ru.velraren.bonustv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import g.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentEpgBindingImpl;
import app.databinding.ItemTimeBindingImpl;
import app.databinding.ErrorFragmentBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.ChannelGroupBindingImpl;
import app.databinding.EpgBindingImpl;
import app.databinding.MainCardBinding;
import app.databinding.FavoriteChannelListBinding;
import app.databinding.ClickableImageBinding;
import app.databinding.SwitchTextBinding;
import app.databinding.FragmentPlayerBindingImpl;
import app.databinding.ItemProgramBindingImpl;
import app.databinding.FragmentPlayerErrorBindingImpl;
import app.databinding.SplashFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource to a local index 1 to 15 for the switch in getDataBinder; capacity 15 matches
     * the entry count.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        // Each index here must match a case in the switch in getDataBinder. Adding a layout needs
        // a new put with the next free index and a case for it; otherwise getDataBinder falls to
        // its default branch and returns null.
        layoutIds.put(R.layout.fragment_epg, 1);
        layoutIds.put(R.layout.fragment_epg_day_item, 2);
        layoutIds.put(R.layout.fragment_error, 3);
        layoutIds.put(R.layout.fragment_main_channels, 4);
        layoutIds.put(R.layout.fragment_main_channels_item, 5);
        layoutIds.put(R.layout.fragment_main_channels_rw, 6);
        layoutIds.put(R.layout.fragment_main_epg, 7);
        layoutIds.put(R.layout.fragment_main_epg_item, 8);
        layoutIds.put(R.layout.fragment_main_favorite, 9);
        layoutIds.put(R.layout.fragment_main_favorite_item, 10);
        layoutIds.put(R.layout.fragment_main_settings, 11);
        layoutIds.put(R.layout.fragment_player, 12);
        layoutIds.put(R.layout.fragment_player_epg, 13);
        layoutIds.put(R.layout.fragment_player_error, 14);
        layoutIds.put(R.layout.fragment_splash, 15);
    }

    /**
     * The list holds the one mapper from androidx.databinding.library.baseAdapters, sized 1 for
     * that single entry, and returns it as this mapper's only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and every stored index is 1 or more, so
        // a result of 0 means the layout is not in the table and the method skips to return null.
        // For example, R.layout.fragment_player gives 12, while an unlisted layout gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag check runs only for known layouts, so an untagged view from an unlisted
            // layout still returns null instead of throwing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs an index with one binding class, and the class names do not follow
            // the layout names: fragment_epg_day_item builds ItemTimeBindingImpl and
            // fragment_main_favorite_item builds ClickableImageBinding. The pairing is fixed only
            // by this switch.
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the string exactly. For fragment_epg only
                    // "layout/fragment_epg_0" passes, and any other value, such as one ending in
                    // _1, goes to the exception below.
                    if ("layout/fragment_epg_0".equals(tag)) {
                        return new FragmentEpgBindingImpl(bindingComponent, view);
                    }
                    // A known layout with a wrong tag never returns null; it throws, passing the
                    // received tag to a.o along with the message.
                    throw new IllegalArgumentException(a.o("The tag for fragment_epg is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_epg_day_item_0".equals(tag)) {
                        return new ItemTimeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_epg_day_item is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_error_0".equals(tag)) {
                        return new ErrorFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_error is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/fragment_main_channels_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_channels is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/fragment_main_channels_item_0".equals(tag)) {
                        return new ChannelItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_channels_item is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_main_channels_rw_0".equals(tag)) {
                        return new ChannelGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_channels_rw is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/fragment_main_epg_0".equals(tag)) {
                        return new EpgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_epg is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/fragment_main_epg_item_0".equals(tag)) {
                        return new MainCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_epg_item is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/fragment_main_favorite_0".equals(tag)) {
                        return new FavoriteChannelListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_favorite is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/fragment_main_favorite_item_0".equals(tag)) {
                        return new ClickableImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_favorite_item is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/fragment_main_settings_0".equals(tag)) {
                        return new SwitchTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_main_settings is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new FragmentPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_player is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/fragment_player_epg_0".equals(tag)) {
                        return new ItemProgramBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_player_epg is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_player_error_0".equals(tag)) {
                        return new FragmentPlayerErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_player_error is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a.o("The tag for fragment_splash is invalid. Received: ", tag));
                }
                // Only reached if the table holds an index with no case. With the fifteen entries
                // above, every stored index has its own case.
                default: {
                    break;
                }
            }
        }
        // Null reaches the caller for any layout not in the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        // Conditions are tested left to right, so a null or empty array returns null before
        // viewArr[0] is read. For a known layout with a tagged first view the result is also null;
        // only a known layout whose first view has no tag throws.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the generated lookup by tag uses this; the layouts here are found by id.
        return 0;
    }

    /**
     * No BR ids are named here, so every id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
