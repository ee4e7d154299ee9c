/*
 * Loads the registered cars into row view models when it is created and keeps the loading and
 * fetch-error state as LiveData for the dialog. On confirmation it registers the chosen car and
 * then makes it the route-search car. Every view-state change goes through onChangeLoadingState,
 * which also shows toasts and dismisses the dialog through the navigator. Selection is held in
 * each row's isSelected flag: onClickList writes it and onClickSet reads it. The navigator is
 * cleared in onCleared, so any navigator call after that does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class SelectRegisteredCarInfoDialogViewModel(
    private var navigator: SelectRegisteredCarInfoDialogNavigator?,
    private val vehicleRegisterUseCase: VehicleManagerUseCase
) : ViewModel(), SelectRegisteredCarInfoDialogListener {

    /**
     * Stays unset until the first successful fetch, and becomes null if the use case returns null.
     */
    private val _myCarInfoList = MutableLiveData<List<SelectRegisteredCarInfoItemViewModel>>()
    val myCarInfoList: LiveData<List<SelectRegisteredCarInfoItemViewModel>> = _myCarInfoList

    private val _hasFetchError = MutableLiveData(false)
    val hasFetchError: LiveData<Boolean> = _hasFetchError

    /**
     * Starts true so the dialog opens in the loading state until the first fetch settles.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        // Runs from init, so the fetch starts as soon as the view model is constructed.
        fetchRegisteredCarInfo()
    }

    /**
     * 現在のViewの状態を変更する
     */
    private fun onChangeLoadingState(loadingState: LoadingState) {
        // Each state sets isLoading and hasFetchError together. RegisterError leaves hasFetchError
        // unchanged, and only RegisterComplete persists the shown flag and closes the dialog.
        when (loadingState) {
            LoadingState.Loading -> {
                _isLoading.value = true
                _hasFetchError.value = false
            }

            LoadingState.FetchComplete -> {
                _isLoading.value = false
                _hasFetchError.value = false
            }

            LoadingState.RegisterComplete -> {
                _isLoading.value = false
                _hasFetchError.value = false
                // Saved only on the success path, after both registration steps have succeeded.
                vehicleRegisterUseCase.saveShowedSelectRegisteredCarInfoDialogByDowngrade(true)
                navigator?.showToast(R.string.select_register_car_info_dialog_register_complete)
                navigator?.doDismissDialog()
            }

            LoadingState.FetchError -> {
                _isLoading.value = false
                _hasFetchError.value = true
                navigator?.showToast(R.string.select_register_car_info_dialog_fetch_error)
            }

            LoadingState.RegisterError -> {
                _isLoading.value = false
                navigator?.showToast(R.string.select_register_car_info_dialog_register_error)
            }

            else -> {}
        }
    }

    /**
     * 車両登録完了と発時画面の車名表示を更新させる
     * @param selectedMyCarId MyCarのID
     */
    private fun updateSelectedCarInfo(selectedMyCarId: Int?) {
        // A null id sends no request. It only shows the error toast and leaves the loading flags
        // as they are.
        if (selectedMyCarId != null) {
            viewModelScope.launch {
                runCatching {
                    vehicleRegisterUseCase.selectUserCar(selectedMyCarId.toString())
                }.onSuccess {
                    // A call that does not throw still counts as an error when its success field
                    // is null.
                    if (it.success != null) {
                        // 発時画面の車名表示を更新させる
                        setCarInfoForRouteSearchConditions(selectedMyCarId)
                    } else {
                        // それ以外登録時のエラー
                        onChangeLoadingState(LoadingState.RegisterError)
                    }
                }.onFailure {
                    // 車両登録に失敗した場合
                    onChangeLoadingState(LoadingState.RegisterError)
                }
            }
        } else {
            navigator?.showToast(R.string.select_register_car_info_dialog_register_error)
        }

    }

    override fun onCleared() {
        super.onCleared()
        // All navigator calls use safe calls, so coroutines that finish after this point show no
        // toast and dismiss nothing.
        navigator = null
    }

    /**
     * 車パネルの選択中状態の更新を行う
     * @param selectMyCarId 選択された車パネルのMyCarのID
     */
    override fun onClickList(selectMyCarId: Int?, position: Int) {
        // 選択中状態の更新を行う
        myCarInfoList.value?.forEach {
            // For example, choosing id 3 among rows 1, 3 and 5 marks only row 3 as selected. A
            // null id selects only rows whose myCarId is null.
            val isSelected = it.carInfo.myCarId == selectMyCarId
            it.onChangeSelectedState(isSelected)
        }
    }

    /**
     * 決定ボタン押下
     */
    fun onClickSet() {
        // If no row is selected, or the list is null, the method returns with no feedback.
        val selectedCar = myCarInfoList.value?.firstOrNull { it.isSelected.get() } ?: return
        updateSelectedCarInfo(selectedCar.carInfo.myCarId)
    }

    /**
     * 全ての登録済み車両情報を取得する
     */
    private fun fetchRegisteredCarInfo() {
        // Setting Loading inside the coroutine also resets hasFetchError, so a retry hides the
        // previous error state.
        viewModelScope.launch {
            // ローディング中状態にする
            onChangeLoadingState(LoadingState.Loading)
            // 登録済み情報の取得
            runCatching {
                // Any exception thrown by this call is turned into FetchError.
                vehicleRegisterUseCase.getAllNickNameAndIconOfCarInfo()
            }.onSuccess {
                // 取得した登録済み車情報をビューにセットする
                _myCarInfoList.value = it?.map { carInfo ->
                    SelectRegisteredCarInfoItemViewModel(carInfo)
                }
                // 取得完了状態に変更
                onChangeLoadingState(LoadingState.FetchComplete)
            }.onFailure {
                // フェッチエラー状態にする
                onChangeLoadingState(LoadingState.FetchError)
            }
        }
    }

    /**
     * 選択した車両をルート検索条件の車両にセットする
     */
    private fun setCarInfoForRouteSearchConditions(myCarId: Int?) {
        viewModelScope.launch {
            // Only getUserCarInfoById is wrapped. setSelectedUserCarInfo runs in onSuccess, so an
            // exception it throws is not turned into RegisterError.
            runCatching {
                // MyCarIdからMyCarInfoを問い合わせる。
                vehicleRegisterUseCase.getUserCarInfoById(myCarId)
            }.onSuccess {
                // 選択した車両をルート検索条件の車両にセットする
                vehicleRegisterUseCase.setSelectedUserCarInfo(it)
                // セット完了状態に変更
                onChangeLoadingState(LoadingState.RegisterComplete)
            }.onFailure {
                // セットに失敗した場合
                onChangeLoadingState(LoadingState.RegisterError)
            }
        }
    }

    /**
     * とじるボタン押下
     */
    fun onClickClose() {
        // Closes the dialog without saving the shown flag, which only RegisterComplete saves.
        navigator?.doDismissDialog()
    }

    /**
     * 再取得をする
     */
    fun onClickRetryFetch() {
        // Refetching replaces every row, so selections come back from initialSelected.
        fetchRegisteredCarInfo()
    }

    /**
     * ロード状態の定義
     */
    enum class LoadingState {
        Loading,
        FetchComplete,
        RegisterComplete,
        FetchError,
        RegisterError
    }
}
