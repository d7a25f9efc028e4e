package burrows.apps.busybox.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import burrows.apps.busybox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsStatusAndExportLine() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final String dir = activity.getDir("busybox", 0).getPath();

        assertEquals("BusyBox is not Installed!", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("export PATH=$PATH:" + dir + "; export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:" + dir,
                ((TextView) activity.findViewById(R.id.copyPathText)).getText().toString());
    }
}
