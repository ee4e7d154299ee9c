package app.navi.demo

/**
 * The screen of the ordinary-road demo layout, which [DemoNaviViewModel] keeps while it is shown.
 */
interface DemoNaviCallback
