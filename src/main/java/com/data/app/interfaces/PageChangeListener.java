/*
 * Callback contract whose methods hand a page or name string to the implementer; exitPage takes
 * none.
 */
package com.data.app.interfaces;

public interface PageChangeListener {
    void gotoPage(String page);
    void exitPage();
    void chooseCameraImage(String name);
    void chooseLibraryImage(String name);
    void scanQrCode(String name);
}
