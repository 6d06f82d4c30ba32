/*
 * Shows a searchable list of bank names loaded from the bank_name.json asset. When a bank is
 * tapped, it is stored in App.instance.selectedBankName and the screen closes. Text typed in
 * etSearch is debounced by 300 ms, and repeats of the same text are dropped before the rest
 * filters the adapter on the main thread.
 */
package com.meldalin.ui.bank

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.meldalin.App
import com.meldalin.adapter.BankAdapter
import com.meldalin.databinding.ActivityBankBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.utils.RxSearch
import com.meldalin.sdk.utils.SharedPreferenceHelper
import com.meldalin.sdk.view.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.koin.android.ext.android.get

@AndroidEntryPoint
class BankActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: BankViewModelNew

    private val binding: ActivityBankBinding by lazy {
        ActivityBankBinding.inflate(layoutInflater)
    }

    private val bankAdapter: BankAdapter by lazy {
        // This reads viewModel.session, so it is first touched only after the manual injection at
        // the start of onCreate has set the lateinit viewModel.
        BankAdapter(this, viewModel.session)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // What Hilt's generated base would do before super.onCreate; the session comes from Koin.
        BankActivity_MembersInjector.injectViewModel(this, BankViewModelNew_Factory.newInstance(applicationContext, get()))
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.lifecycleOwner = this
        binding.setVariable(2, viewModel)
        binding.executePendingBindings()
        setContentView(binding.root)
        // The shrink listener returns false, so the debounced click handler below still receives
        // clicks.
        binding.imageView2.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            onBackPressed()
        }
        bankAdapter.setOnItemClickListener(object : BankAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bankName: BankName) {
                // If selectedBankName is null, the choice is dropped, but the screen still closes.
                App.instance.selectedBankName?.value = bankName
                onBackPressed()
            }
        })

        RxSearch.fromView(binding.etSearch)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                bankAdapter.filterBy(it)
            }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BankActivity)
            adapter = bankAdapter
        }
        // The asset is read on the main thread during onCreate, and the reader is closed by use.
        val jsonString = applicationContext.assets.open("bank_name.json").bufferedReader().use {
            it.readText()
        }
        // Gson builds a List type as an ArrayList, which the cast relies on. If parsing fails,
        // null comes back and the adapter gets no list.
        SharedPreferenceHelper.getObjectFromString(
            jsonString,
            object : TypeToken<List<BankName>>() {}
        )?.let { bankList ->
            bankAdapter.setBankList(bankList as ArrayList<BankName>)
        }
    }

}
