/*
 * Calculator screen. initView makes one key TextView per character of KEYS in the grid, and every
 * key goes to onClickCallback, which edits the expression string expr. On "=", calc evaluates expr
 * and the display shows the typed text and the result. The result then stays in expr, so further
 * keys extend it.
 */
package com.tool.newtool138.ui.tools;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.databinding.ActivityCalculator2Binding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Four-function calculator: × and ÷ go before + and −; a result is the start of the next input.
 */
public class Calculator2Activity extends BaseActivity<ActivityCalculator2Binding, BasePresenter> {
    /**
     * onClickCallback compares against these exact labels and calc splits on them, so a symbol
     * changed here must change there as well.
     */
    private static final String KEYS = "789÷456×123−.0=+C⌫";
    private String expr = "";

    @Override
    public void onClickCallback(View v) {
        String key = ((TextView) v).getText().toString();
        if (key.equals("C")) {
            expr = "";
        } else if (key.equals("⌫")) {
            // Drops the last character; an empty expr stays empty.
            expr = expr.replaceAll(".$", "");
        } else if (key.equals("=")) {
            String typed = expr;
            try {
                expr = calc(typed);
            } catch (RuntimeException e) {
                // Division by zero, a dangling operator or a bad number.
                expr = "";
            }
            binding.tvDisplay.setText(typed + "=\n" + (expr.isEmpty() ? "错误" : expr));
            return;
        } else {
            expr += key;
        }
        binding.tvDisplay.setText(expr.isEmpty() ? "0" : expr);
    }

    private static String calc(String s) {
        // Limit -1 keeps empty pieces, so "3+" gives ["3",""] and parseDouble throws, which is
        // shown as an error. Example 12+3×2: nums [12,3,2], ops "+×"; "+" moves 12 into sum and
        // starts term 3, "×" makes term 6, and the end adds it for 18. A negative result is
        // written with ASCII '-', which is no operator here, so it parses as one number.
        String[] nums = s.split("[+−×÷]", -1);
        String ops = s.replaceAll("[^+−×÷]", "");
        double sum = 0, term = Double.parseDouble(nums[0]);
        char add = '+';
        for (int i = 0; i < ops.length(); i++) {
            double n = Double.parseDouble(nums[i + 1]);
            char op = ops.charAt(i);
            if (op == '×') {
                term *= n;
            } else if (op == '÷') {
                if (n == 0) throw new ArithmeticException();
                term /= n;
            } else {
                sum += add == '+' ? term : -term;
                add = op;
                term = n;
            }
        }
        sum += add == '+' ? term : -term;
        // Twelve significant digits turn 0.30000000000000004 into 0.3, stripTrailingZeros turns
        // 18.0 into 18, and toPlainString avoids exponent form.
        return new BigDecimal(sum).round(new MathContext(12)).stripTrailingZeros().toPlainString();
    }

    @Override
    public void initView() {
        for (char c : KEYS.toCharArray()) {
            TextView key = new TextView(this);
            key.setText(String.valueOf(c));
            key.setTextSize(24);
            key.setGravity(Gravity.CENTER);
            key.setPadding(0, 24, 0, 24);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Weight 1 with width 0 gives every column an equal share of the grid width.
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            lp.width = 0;
            key.setOnClickListener(this::onClickCallback);
            binding.glKeys.addView(key, lp);
        }
    }

    @Override
    public void bindEvent() {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calculator2);
    }
}
