// Stand-in for MPAndroidChart's Legend (JitPack only, not served): the legend's entries and form. Shrunk field:
// u = wraps words.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public boolean u;
    private LegendForm form = LegendForm.SQUARE;
    private List<LegendEntry> entries = new ArrayList<>();
    private boolean custom;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public boolean isWordWrapEnabled() {
        return u;
    }

    public void setWordWrapEnabled(boolean enabled) {
        u = enabled;
    }

    /** Fixed entries, kept instead of those taken from the data. */
    public void setCustom(List<LegendEntry> entries) {
        this.entries = new ArrayList<>(entries);
        custom = true;
    }

    public boolean isLegendCustom() {
        return custom;
    }

    public LegendEntry[] getEntries() {
        return entries.toArray(new LegendEntry[0]);
    }

    /** Entries from the data sets' labels and colours, unless custom ones are set. */
    public void setEntries(List<LegendEntry> fromData) {
        if (!custom) {
            entries = new ArrayList<>(fromData);
        }
    }
}
