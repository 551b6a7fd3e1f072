/*
 * Shows activity_hp_number_paint_main as its content view when created, and holds no other state
 * or logic.
 */
package com.example.module_number_paint;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpNumberPaintMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hp_number_paint_main);
    }
}
