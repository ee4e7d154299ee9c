package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import app.database.DatabaseBuilderFactory
import app.pref.ContextHolder
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My car: a car chosen from the maker, model and spec lists is registered, and the member's cars are kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyCarTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @Test
    fun carFromTheCatalogueIsRegisteredAndKept() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val kodein = ProgramNet.kodein(context)
        // The database is opened under this file name in the test's application context.
        val database = DatabaseBuilderFactory.createBuilder(context, VehicleInfoDatabase::class.java, "VehicleInfoDatabase.db")
            .build() as VehicleInfoDatabase
        // The two instance() arguments are resolved from ProgramNet's container by their parameter
        // types.
        val cars = VehicleManagerUseCase(VehicleManagerRepository(kodein.direct.instance(), ContextHolder(context), database, kodein.direct.instance()))

        val maker = cars.getVehicleMakerList().toObservable().await().getOrThrow().first()
        val model = cars.getVehicleList(maker.makerId!!).toObservable().await().getOrThrow().first()
        val spec = cars.getVehicleSpecList(maker.makerId!!, model.carNameId!!).toObservable().await().getOrThrow().first()
        // A car without a name is refused with the server's error; the name is what the user types.
        val refused = cars.registerUserCar(spec.toVehicleRegisterInfo().copy(mycarName = null))
        // Without a name no item comes back, and the server's 400 arrives as the error's code
        // string.
        assertEquals(null, refused.newItem)
        assertEquals("400", refused.error?.code)
        // The registered item has to keep the chosen spec's fields, as the next two checks show.
        val registered = cars.registerUserCar(spec.toVehicleRegisterInfo().copy(mycarName = "My car")).newItem!!
        assertEquals(spec.hoyuId, registered.hoyuId)
        assertEquals(spec.carHeight, registered.carHeight)

        // Fetching the member's cars fills the database that getVehicleInfoList reads, so it is
        // expected to hold only the car registered above.
        cars.getCarList()
        assertEquals(listOf(registered.mycarId), cars.getVehicleInfoList().map { it.mycarId })
    }
}
