/*
 * View that draws a filled, anti-aliased circle of a given radius centred in its bounds. Color and
 * radius come from Cicle_View styled attributes, with white and 10 px as defaults, and setColor
 * redraws with a new color.
 */
package com.tool.newtool138.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tool.newtool138.R;

public class CicleView extends View {
    private Paint paint;
    private int color=Color.WHITE;
    private int radius=10;

    public CicleView(Context context) {
        this(context,null);
        initAttrs(context,null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Below JELLY_BEAN_MR2 the view renders in a software layer instead of hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // Reads the styleable's first two entries by index; an absent attribute keeps the current
        // field value.
        color=ta.getColor(0,color);
        radius=ta.getDimensionPixelOffset(1,radius);
        ta.recycle();
    }



    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A fresh paint is built on each draw; with FILL style the stroke cap and width do not
        // change the filled circle.
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The centre uses integer division, so a width of 25 puts the centre at x 12.
        canvas.drawCircle(getWidth()/2,getHeight()/2, radius,paint);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a redraw so the new color shows.
        invalidate();
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
        initAttrs(context,attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }
}
