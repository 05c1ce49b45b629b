/*
 * Static entry points that pass starting and stopping straight to AppLauncher with the given
 * context.
 */
package cn.telvobex.feep.commonality.input;

import android.content.Context;

import cn.telvobex.feep.AppLauncher;

public class ModuleLauncher {

	public static void start(Context context) {
		AppLauncher.start(context);
	}

	public static void stop(Context context) {
		AppLauncher.stop(context);
	}

}
