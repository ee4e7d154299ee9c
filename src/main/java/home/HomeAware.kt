package home

/**
 * Marks the car app's home (menu) screen.
 */
interface HomeAware
