/*
 * Mutable holder pairing a LiveData of string-keyed maps with an Observer of the same map type.
 */
package app.cookie;

import acookie.sync.CookieMarker;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * LiveData
 */
public final class LiveDataHolder implements CookieMarker {
  public LiveData<Map<String, Object>> data;
  public Observer<Map<String, Object>> mutableData;
}
