// Stand-in for AndEngine's BaseGameActivity: a plain Activity; no engine or GL surface is started.
package org.andengine.ui.activity;

import android.app.Activity;

public class BaseGameActivity extends Activity {
}
