package com.oppo.didios.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of an outside pop-up: the pop-up's button (or the end of its countdown) calls gotoInnerAction().
 */
public abstract class DiDiBaseActivity extends AppCompatActivity {

    /** Runs what the pop-up offers and shows its result. */
    public abstract void gotoInnerAction();
}
