/*
 * Actions a view exposes: navigating to a class, finishing, toggling empty state.
 */
package com.taltatia.sail.game.interfaces.viewmodel;

public interface ViewBehavior {
    void navigateTo(Class<?> cls);
    void finishPage(boolean finish);
    void showEmptyUI(Boolean show);
}
