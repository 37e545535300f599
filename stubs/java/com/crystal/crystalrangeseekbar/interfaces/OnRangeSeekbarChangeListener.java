// Replaces crystalrangeseekbar's OnRangeSeekbarChangeListener: told the chosen range.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
