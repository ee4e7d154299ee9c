package app.car.spot

/**
 * The three parts of a car-screen spot list. Its Kotlin form: its Kotlin implementers override
 * these as properties (SpotListFactory.java is the first form).
 */
interface SpotListFactory {
    val itemCreator: SpotItemCreator
    val listIconCreator: SpotListIconCreator
    val searcher: SpotSearcher
}
