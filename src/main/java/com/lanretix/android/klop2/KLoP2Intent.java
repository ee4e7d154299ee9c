package com.lanretix.android.klop2;

import android.content.Intent;

/**
 * A request passed to a module's requestAction: an action name with its extras.
 */
public class KLoP2Intent extends Intent {
}
