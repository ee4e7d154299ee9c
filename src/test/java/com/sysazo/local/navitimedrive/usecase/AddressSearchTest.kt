package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import app.support.AssetTextReader
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Address search: the address of a point, a prefecture of the shipped list and its cities, through AddressUseCase and the AddressApi client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressSearchTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The repository's argument is resolved from ProgramNet's container by its parameter type.
     */
    private val addresses = AddressUseCase(AddressRepository(ProgramNet.kodein(context).direct.instance()), AssetTextReader(context))

    @Test
    fun pointAndPrefectureLeadToTheirAddresses() {
        val point = NTGeoLocation(35.4437, 139.638)
        val here = addresses.getAddress(point).await().getOrThrow().items.first()
        assertEquals("14100", here.code)
        // The item carries the point that was asked for, not the one the server answered.
        assertEquals(point.latitudeMillSec, here.coord.lat)
        assertEquals(point.longitudeMillSec, here.coord.lon)

        val osaka = addresses.prefectures().single { it.name == "大阪府" }
        // The cities are checked by substring, so longer names still match, and a city from
        // another prefecture must not be among them.
        val cities = addresses.getAddressListByCode(osaka.code, 0, 10).await().getOrThrow().items.map { it.name }
        assertTrue(cities.toString(), cities.any { "大阪市" in it } && cities.any { "堺市" in it } && cities.none { "横浜市" in it })

        // An unknown code makes the server answer 400, which reaches the test as a retrofit
        // HttpException inside the failed Result rather than being thrown.
        assertEquals(400, (addresses.getAddress("99999").await().exceptionOrNull() as HttpException).code())
    }
}
