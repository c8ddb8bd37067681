/*
 * Receives one of four outcomes for a request identified by its int code; the partial case also
 * lists the granted permissions.
 */
package com.lornerel.connect.view.context;

import java.util.ArrayList;

public interface PermissionResultCallback {
    void PermissionGranted(int request_code);
    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);
    void PermissionDenied(int request_code);
    void NeverAskAgain(int request_code);
}
