/*
 * Reads the country list from a bundled JSON asset, keeps the full sorted list, and publishes
 * either all of it or a filtered subset through countries. filterList reads allCountries, which
 * starts empty, so it returns nothing until loadCountries has succeeded.
 */
package com.ixtetro.widgets.countrycodedialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.widgets.countrycodepicker.model.CountryCode
import com.ixtetro.widgets.countrycodepicker.model.CountryCodeList
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Comparator
import java.util.concurrent.Callable

class CountryCodeViewModel : ViewModel() {

    private var disposable: Disposable? = null

    private val countriesLiveData = MutableLiveData<List<CountryCode>>()
    private var allCountries: List<CountryCode> = emptyList()

    val countries: LiveData<List<CountryCode>>
        get() = countriesLiveData

    override fun onCleared() {
        disposable?.dispose()
    }

    fun loadCountries() {
        // The asset read and JSON parse run inside the callable, so they happen on the schedulers
        // applySchedulers sets up, not at this call.
        val singleCountries = Single.fromCallable(CountryCodesLoader)
        disposable = singleCountries
                .applySchedulers()
                .subscribe({ countries ->
                    allCountries = countries
                    countriesLiveData.value = allCountries
                }, ErrorConsumer())
    }

    fun filterList(query: String) {
        // A blank query such as "" or "   " restores the full list; any other query keeps the
        // entries whose matches returns true.
        countriesLiveData.value = if (query.isBlank()) {
            allCountries
        } else {
            allCountries.filter {
                it.matches(query)
            }
        }
    }

    object CountryCodesLoader : Callable<List<CountryCode>> {
        override fun call(): List<CountryCode> {
            val readJsonAsString = IxteTro.getAppContext()
                    .assets
                    ?.let { assets ->
                        AppUtils.readAssetAsString(assets, "country_codes.json")
                    }
                    ?: return emptyList()

            val countryCodeList = Gson().fromJson(readJsonAsString, CountryCodeList::class.java)
            // compareValues on Strings orders by character codes, so names are sorted
            // case-sensitively.
            return countryCodeList.countries.sortedWith(NameComparator)
        }

        object NameComparator : Comparator<CountryCode> {
            override fun compare(a: CountryCode, b: CountryCode) =
                    compareValues(a.name, b.name)
        }
    }

    class ErrorConsumer : Consumer<Throwable> {
        /**
         * Errors are ignored, so a failed load publishes nothing and leaves allCountries empty.
         */
        override fun accept(throwable: Throwable) {}
    }
}
