package com.google.android.material.stateful;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR;
  
  public final SimpleArrayMap<String, Bundle> states;
  
  static {
    // The single-argument createFromParcel below passes a null class loader to the same
    // constructor.
    CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
          return new ExtendableSavedState(parcel, loader);
        }
        
        public final ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
        
        public final ExtendableSavedState createFromParcel(Parcel parcel) {
          return new ExtendableSavedState(parcel, null);
        }
      };
  }
  
  private ExtendableSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // Reads must mirror writeToParcel exactly: count, then the key array, then the bundle array.
    // Changing the order on one side only misaligns everything read after it.
    int size = parcel.readInt();
    String[] keys = new String[size];
    parcel.readStringArray(keys);
    Bundle[] bundles = new Bundle[size];
    parcel.readTypedArray(bundles, Bundle.CREATOR);
    this.states = new SimpleArrayMap<String, Bundle>(size);
    // Keys and bundles are paired by position, so keys[i] belongs to bundles[i].
    for (int i = 0; i < size; i++)
      this.states.put(keys[i], bundles[i]); 
  }
  
  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new SimpleArrayMap<String, Bundle>();
  }
  
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    int size = this.states.size();
    parcel.writeInt(size);
    String[] keys = new String[size];
    Bundle[] bundles = new Bundle[size];
    for (int i = 0; i < size; i++) {
      // Both arrays are filled at the same index so the constructor can pair them back in order.
      keys[i] = this.states.keyAt(i);
      bundles[i] = this.states.valueAt(i);
    } 
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(bundles, 0);
  }
  
  public final String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
  }
}
