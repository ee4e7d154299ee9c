/*
 * Keeps the first ten items of the given list and asks the presenter's use case to delete the
 * movies of all later items, by uri.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem

/**
 * 10件を超える動画は削除
 */
class ExcessMovieDeleter(private val presenter: EvvoToViewModel) : (List<EvvoToItem>) -> Unit {

    override fun invoke(it: List<EvvoToItem>) {
        // With 12 items, subList(10, 12) selects indexes 10 and 11; ten or fewer items delete
        // nothing.
        if (it.size > 10) {
            // Both subscription and results run on new threads, and ExceptionDiscarder drops
            // deletion errors.
            presenter.evvoToUseCase.deleteMovie(it.subList(10, it.size)
                .map { item -> item.uri })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, ExceptionDiscarder)
        }
    }
}
