/*
 * Activity that reuses Capacitor's BridgeActivity behavior unchanged, adding no overrides or
 * state.
 */
package com.solvonia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
