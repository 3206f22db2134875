/*
 * Names the five scaffold slots, from the top bar through the bottom bar.
 */
package app.ui.autosize;

enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
