package app.cookie;

import acookie.sync.CookieMarker;

import androidx.lifecycle.LiveData;

import app.lifecycle.MutableData;

import java.util.Map;

/**
 * LiveData
 */
public final class LiveDataHolder implements CookieMarker {
  /**
   * Both fields start null until assigned.
   */
  public LiveData<Map<String, Object>> data;
  public MutableData<Map<String, Object>> mutableData;
}
