package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.CrowdFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Steps shared by the crowdfunding and car aid tests. */
public abstract class RaiseTestBase extends AppTestBase {

    /** Without a fix unless a test gives one (the properties outlive a test class). */
    @Before
    @After
    public void noLocationFix() {
        for (String p : new String[]{"amap.latitude", "amap.longitude", "amap.adcode", "amap.district"}) {
            System.clearProperty(p);
        }
    }

    protected static void giveFix(String adcode, String district) {
        System.setProperty("amap.latitude", "39.92");
        System.setProperty("amap.longitude", "116.44");
        System.setProperty("amap.adcode", adcode);
        System.setProperty("amap.district", district);
    }

    /** Clicks a view of a fragment and runs the main looper. */
    protected static void press(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the seeded user and chooses the join tab. */
    protected CrowdFragment joinTab(MainActivity main) {
        CrowdFragment crowd = chooseTab(main, "加入", CrowdFragment.class);
        settle();
        return crowd;
    }

    /** The item views of a list that hold the view id, in order (header rows left out). */
    protected static List<View> rows(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list, id)) {
            out.add(text(row, id));
        }
        return out;
    }

    /** Every text of an IndexableLayout's list (titles and entries), in order, with all rows laid out. */
    protected static List<String> indexedTexts(ViewGroup indexableLayout) {
        RecyclerView list = (RecyclerView) indexableLayout.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView) {
                out.add(((TextView) row).getText().toString());
            } else if (row.findViewById(R.id.tv_name) != null) {
                out.add(text(row, R.id.tv_name));
            }
        }
        return out;
    }

    /** Taps the add tile of a picture grid (a MyGridLayout of item_mygrid cells). */
    protected static void tapAddTile(Activity a, int gridId) {
        ViewGroup grid = a.findViewById(gridId);
        assertEquals("插入图片", text(grid.getChildAt(grid.getChildCount() - 1), R.id.tv_ninegrid_label));
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.img_ninegrid_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the screen the result the picture picker it started would give: these images picked. */
    protected static void pickImages(Activity a, String... names) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), ("image " + name).getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the option at position in the OptionsDialog the screen shows, and confirms it. */
    protected void chooseOption(FragmentActivity a, int position) {
        settle();
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("plateCityDialog");
        assertNotNull("no options dialog", dialog);
        ViewGroup grid = dialog.requireView().findViewById(R.id.grid_platecity);
        grid.getChildAt(position).findViewById(R.id.tv_platecity_item).performClick();
        dialog.requireView().findViewById(R.id.btn_platecity_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
