/*
 * Plain holder for one row. Title, subtitle and risk are fixed at construction, while level and
 * the check task can be changed later through setLevel and setCallback.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

/**
 * One row of a check list (DetectListAdapter): its title and text, its state while the rows are checked
 * (0 waiting, 1 checking, 2 done), whether it shows a risk, and the task that checks it.
 */
public class ActionEntry {
    private final String title;
    private final String subtitle;
    private int level;
    private final boolean risk;
    /**
     * Null until setCallback is called, so getCallback can return null.
     */
    private Runnable callback;

    public ActionEntry(String title, String subtitle, int level) {
        this.title = title;
        this.subtitle = subtitle;
        // This form always sets risk to false, so its rows never show a risk.
        this.level = level;
        this.risk = false;
    }

    /** A row with one text (shown as its subtitle) that ends with a risk when risk is true. */
    public ActionEntry(String text, int level, boolean risk) {
        // Title and subtitle hold the same string.
        this.title = text;
        this.subtitle = text;
        this.level = level;
        this.risk = risk;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isRisk() {
        return risk;
    }

    public Runnable getCallback() {
        return callback;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }
}
