/*
 * Defines an activity that adds nothing, inheriting all behaviour from Capacitor's BridgeActivity.
 */
package net.dornera.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
