/*
 * Checks that named Bundles put in an ExtendableSavedState survive a write to a Parcel and a read
 * back through its CREATOR, with each name still paired with its own Bundle.
 */
package com.google.android.material.stateful;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        return bundle;
    }

    @Test
    public void namedStatesComeBackFromAParcelInTheirPairs() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        state.states.put("first", bundle("one"));
        state.states.put("second", bundle("two"));

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start of what was just written; without this the CREATOR would begin
        // reading past the data.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);

        assertEquals(2, read.states.size());
        assertEquals("one", read.states.get("first").getString("value"));
        assertEquals("two", read.states.get("second").getString("value"));
    }
}
