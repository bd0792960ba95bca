package com.talsavex.islamiamadrasah;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The manifest starts this activity in the splash theme; the app's own theme takes over here.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
