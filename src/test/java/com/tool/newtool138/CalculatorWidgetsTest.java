/*
 * Robolectric tests of the calculator reached from the main screen and of two custom views. The
 * calculator test opens MainActivity, waits for its ll_02 view, clicks it, follows the started
 * Calculator2Activity and presses keys by label. The other two tests build CicleView from an XML
 * attribute set and ChangeColorScrollview directly, with no activity.
 */
package com.tool.newtool138;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.ui.mime.main.MainActivity;
import com.tool.newtool138.ui.tools.Calculator2Activity;
import com.tool.newtool138.widget.view.ChangeColorScrollview;
import com.tool.newtool138.widget.view.CicleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalculatorWidgetsTest extends AppTestBase {

    /**
     * Clicks every key whose text equals the character, so a label carried by several keys presses
     * each of them.
     */
    private static void press(ViewGroup keys, String labels) {
        for (char c : labels.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (text(keys.getChildAt(i)).equals(String.valueOf(c))) keys.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void calculatorFromTutorialsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.ll_02) != null);
        main.findViewById(R.id.ll_02).performClick();
        Calculator2Activity activity = follow(main, Calculator2Activity.class);
        ViewGroup keys = activity.findViewById(R.id.gl_keys);
        TextView display = activity.findViewById(R.id.tv_display);
        // The result is 18 because × is applied before +. The result stays in the expression, so
        // "÷0=" then divides 18 by zero and shows the error text under "18÷0=".
        press(keys, "12+3×2=");
        assertEquals("12+3×2=\n18", display.getText().toString());
        press(keys, "÷0=");
        assertEquals("18÷0=\n错误", display.getText().toString());
    }

    @Test
    public void cicleViewDrawsColourAndRadiusFromXml() {
        CicleView view = new CicleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#ff0000")
                .addAttribute(R.attr.cicle_radius, "20px").build());
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With radius 20px and centre (50,50), a point 17 px to the right is red and one 23 px to
        // the right is empty. This pins the fill colour, the centre and the radius taken from XML.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50 + 17, 50));
        assertEquals(0, bitmap.getPixel(50 + 23, 50));
    }

    @Test
    public void scrollviewHandsScrollsToListener() {
        ChangeColorScrollview scroll = new ChangeColorScrollview(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        scroll.addView(child);
        // A 1000-high child in a 100-high viewport leaves room to scroll; each scrollTo should
        // reach the listener with its y, in call order.
        scroll.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 1000);
        List<Integer> ys = new ArrayList<>();
        scroll.setScrollViewListener((v, x, y, oldx, oldy) -> ys.add(y));
        scroll.scrollTo(0, 40);
        scroll.scrollTo(0, 70);
        assertEquals(Arrays.asList(40, 70), ys);
    }
}
