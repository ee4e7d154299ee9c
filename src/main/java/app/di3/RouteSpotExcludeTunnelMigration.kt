package app.di3

class RouteSpotExcludeTunnelMigration : n3.b_2(2, 3) {
    /**
     * The default gives every existing row is_exclude_tunnel = 0, so the NOT NULL column has a
     * value.
     */
    override fun a(database: q3.b_2) {
        (database as r3.a_2).q("ALTER TABLE ROUTE_SEARCH_SPOT_T ADD COLUMN is_exclude_tunnel INTEGER NOT NULL default 0")
    }
}
