// Stand-in for the Cocos2d-x JS bridge: no JS engine runs here, so it keeps the last script it was given.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
	public static String script;

	public static void evalString(String value) {
		script = value;
	}
}
