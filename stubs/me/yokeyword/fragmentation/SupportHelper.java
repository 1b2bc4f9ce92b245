// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment transactions
// shared by SupportActivity and SupportFragment. Each one is applied at once.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class SupportHelper {
    private SupportHelper() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment fragment = (Fragment) root;
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    static void loadMultiple(FragmentManager fm, int containerId, int showPosition, ISupportFragment... roots) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            Fragment fragment = (Fragment) roots[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /** Shows the fragment and hides the others in its container. */
    static void showHide(ISupportFragment show) {
        Fragment fragment = (Fragment) show;
        FragmentManager fm = fragment.getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment other : fm.getFragments()) {
            if (other != fragment && other.getId() == fragment.getId() && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        transaction.show(fragment).commitNowAllowingStateLoss();
    }

    /** Puts the new fragment over `from` in the same container; back removes it again. */
    static void start(Fragment from, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        FragmentManager fm = from.getParentFragmentManager();
        fm.beginTransaction()
                .hide(from)
                .add(from.getId(), fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment fragment = fm.findFragmentByTag(cls.getName());
        return cls.isInstance(fragment) ? cls.cast(fragment) : null;
    }

    /**
     * Offers a back press to the visible fragment of fm, its visible children first. When they
     * decline and popHere is set, fm's own back stack is popped.
     */
    static boolean dispatchBack(FragmentManager fm, boolean popHere) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isSupportVisible()) {
                SupportFragment top = (SupportFragment) fragment;
                if (dispatchBack(top.getChildFragmentManager(), true) || top.onBackPressedSupport()) {
                    return true;
                }
                break;
            }
        }
        if (popHere && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            return true;
        }
        return false;
    }
}
