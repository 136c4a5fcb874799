// Stand-in for Appodeal's permission callbacks.
package com.appodeal.ads.utils;

public class PermissionsHelper {
    public interface AppodealPermissionCallbacks {
        void writeExternalStorageResponse(int requestResult);
        void accessCoarseLocationResponse(int requestResult);
    }
}
