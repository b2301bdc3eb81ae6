/*
 * Shows the stored customer's gold-buy transactions one page at a time and appends each page to a
 * single growing list. onCreate sizes the page from the screen height, builds the adapter and
 * requests the first page; the More button requests the next page. A successful response with new
 * rows adds them to allTransactions and pushes the whole list to TransactionAdapter. The callback
 * also advances currentPage and hasMoreData, which the next request reads. Every branch rewrites
 * the visibility of the progress bar, list container and error text, so the last write in a path
 * decides what is shown.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.TransactionData
import com.ellavia.saswatcustomer.api.TransactionListResponse
import com.ellavia.saswatcustomer.databinding.ActivityBuyGoldInvoiceListBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyGoldInvoiceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBuyGoldInvoiceListBinding
    private lateinit var transactionAdapter: TransactionAdapter

    /**
     * Holds every row loaded since the last reset; the adapter is always given this whole list,
     * never just the newest page.
     */
    private val allTransactions = mutableListOf<TransactionData>()

    /**
     * 1-based number of the next page to request, moved forward only by a successful response that
     * carries data.
     */
    private var currentPage = 1
    private var buyGoldInvoiceCount: Int = 0
    private var hasMoreData = true

    /**
     * Read once when the activity instance is constructed, so a later change to the stored values
     * is not seen until the screen is recreated.
     */
    private val customerId = AppPreferences.getCustomerId() ?: ""
    private val mobileNo = AppPreferences.getMobileNumber() ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyGoldInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Computed before the first fetch because every request sends it as the page size.
        buyGoldInvoiceCount = calculateBuyGoldInvoiceListPageSize()
        binding.buyGoldTransactionlistToolBar.toolBarName.text = "Gold Buy Details"

        // The toolbar is the only way back, since onBackPressed does nothing; it opens
        // TransactionListActivity and finishes this screen.
        binding.buyGoldTransactionlistToolBar.toolBarBack.setOnClickListener {
            val intent = Intent(this, TransactionListActivity::class.java)
            startActivity(intent)
            finish()
        }

        setupRecyclerView()
        fetchTransactions()

        binding.btnMoreOptions.setOnClickListener {
            loadMoreTransactions()
        }
    }
    // System back is ignored; navigation goes through the toolbar back button.
    override fun onBackPressed() {

    }
    /**
     * Initializes the RecyclerView with a LinearLayoutManager
     * and sets the adapter.
     */
    private fun setupRecyclerView() {
        transactionAdapter = TransactionAdapter(mutableListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = transactionAdapter
    }

    /**
     * Fetches transactions from the API.
     * Handles pagination and data loading.
     */
    private fun fetchTransactions(isLoadMore: Boolean = false) {
        // Runs on every call, including load-more, so the rows already shown are hidden until the
        // callback or the no-more branch restores the list.
        binding.llBuyGoldTransactionList.visibility = View.GONE
        binding.buyGoldInvoiceListProgressBar.visibility = View.VISIBLE
        // Only a first load resets paging and clears the rows; the adapter keeps its old rows
        // until the next updateData call.
        if (!isLoadMore) {
            currentPage = 1
            hasMoreData = true
            allTransactions.clear()
            showLoading(true)
        }

        // Reachable only on load-more, because a fresh load has just set hasMoreData to true; it
        // restores the views without a network call.
        if (!hasMoreData) {
            showLoading(false)
            binding.buyGoldInvoiceListProgressBar.visibility = View.GONE
            binding.llBuyGoldTransactionList.visibility =
                if (allTransactions.isEmpty()) View.GONE else View.VISIBLE
            binding.buyGoldInvoiceListErrorText.visibility =
                if (allTransactions.isEmpty()) View.VISIBLE else View.GONE
            if (allTransactions.isEmpty()) {
                binding.buyGoldInvoiceListErrorText.text = "No transactions found"
            }
            Toast.makeText(this, "No more transactions available", Toast.LENGTH_SHORT).show()
            return
        }
        val api = RetrofitClient.apiService

        api.getTransactionList(customerId, mobileNo, currentPage, buyGoldInvoiceCount)
            .enqueue(object : Callback<TransactionListResponse> {
                override fun onResponse(
                    call: Call<TransactionListResponse>,
                    response: Response<TransactionListResponse>
                ) {
                    // Shown before the body is checked; the error and empty branches below hide it
                    // again.
                    binding.llBuyGoldTransactionList.visibility = View.VISIBLE
                    binding.buyGoldInvoiceListProgressBar.visibility = View.GONE
                    showLoading(false)

                    if (response.isSuccessful) {
                        // A successful response with a null body or null data changes only the
                        // views set above and leaves currentPage as it was.
                        response.body()?.data?.let { data ->
                            val newTransactions = data.transactions ?: emptyList()
                            val pagination = data.pagination
                            // Paging stops unless the server explicitly reports hasMore as true,
                            // so a missing pagination block ends loading. Set before the rows are
                            // shown, so the last page hides the More button.
                            hasMoreData = pagination?.hasMore == true

                            if (newTransactions.isNotEmpty()) {
                                allTransactions.addAll(newTransactions)
                                updateRecyclerView()
                                binding.llBuyGoldTransactionList.visibility = View.VISIBLE
                                binding.buyGoldInvoiceListErrorText.visibility = View.GONE
                            } else if (allTransactions.isEmpty()) {
                                // An empty later page keeps the rows already loaded
                                binding.llBuyGoldTransactionList.visibility = View.GONE
                                binding.buyGoldInvoiceListErrorText.visibility = View.VISIBLE
                                binding.buyGoldInvoiceListErrorText.text = "No transactions found"
                            }

                            // Prefers the page number the server reports: a reported currentPage
                            // of 3 makes the next request ask for page 4. Without pagination the
                            // local counter goes up by one, for example from 1 to 2.
                            currentPage = (pagination?.currentPage ?: currentPage) + 1
                        }
                    } else {
                        binding.llBuyGoldTransactionList.visibility = View.GONE
                        binding.buyGoldInvoiceListProgressBar.visibility = View.GONE
                        binding.buyGoldInvoiceListErrorText.visibility = View.VISIBLE
                        binding.buyGoldInvoiceListErrorText.text = response.message()
                        Log.e("TransactionList", "Response Error: ${response.message()}")
                        // A 401 also shows the session-expired dialog on top of the error text.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@BuyGoldInvoiceListActivity)

                        }
                    }
                }

                // Paging state is left untouched here, so a later load-more asks for the same page
                // again.
                override fun onFailure(call: Call<TransactionListResponse>, t: Throwable) {
                    showLoading(false)
                    binding.llBuyGoldTransactionList.visibility = View.GONE
                    binding.buyGoldInvoiceListProgressBar.visibility = View.GONE
                    binding.buyGoldInvoiceListErrorText.visibility = View.VISIBLE
                    binding.buyGoldInvoiceListErrorText.text = t.message
                    Log.e("TransactionList", "API Call Failed", t)
                }
            })
    }

    /**
     * Updates the RecyclerView with the latest data and
     * manages the visibility of the "More Options" button.
     */
    private fun updateRecyclerView() {
        // Runs after hasMoreData has been updated for this response, so the More button disappears
        // on the last page.
        transactionAdapter.updateData(allTransactions)
        binding.btnMoreOptions.visibility = if (hasMoreData) View.VISIBLE else View.GONE
    }

    /**
     * Loads more transactions when the user clicks the
     * "More Options" button.
     */
    private fun loadMoreTransactions() {
        fetchTransactions(isLoadMore = true)
    }

    /**
     * Toggles visibility of the progress bar and
     * transaction list during loading.
     */
    private fun showLoading(isLoading: Boolean) {
        // The progress bar and the list are never shown together by this method.
        binding.buyGoldInvoiceListProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.llBuyGoldTransactionList.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Calculates an appropriate number of transaction
     * items to display per page based on screen height.
     */
    private fun calculateBuyGoldInvoiceListPageSize(): Int {
        // Items are assumed to be 100 dp tall. A 2400 px screen at density 3 gives 300 px items
        // and 8 per page. An 800 px screen at density 2 gives 4, which is raised to the minimum of
        // 5.
        val screenHeight = resources.displayMetrics.heightPixels
        val itemHeight = (100 * resources.displayMetrics.density).toInt()
        return (screenHeight / itemHeight).coerceAtLeast(5)
    }
}
