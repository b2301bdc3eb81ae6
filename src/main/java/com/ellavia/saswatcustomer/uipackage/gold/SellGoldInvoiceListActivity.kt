/*
 * Loads the customer's gold sell transactions from the API one page at a time and shows them in a
 * list. The first request starts in onCreate, and the More button asks for the next page. The page
 * size comes from the screen height. Rows from every page build up in one list, which the adapter
 * is handed whole each time. currentPage and hasMoreData carry the paging state between requests.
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
import com.ellavia.saswatcustomer.api.SellTransactionListData
import com.ellavia.saswatcustomer.api.SellTransactionListResponse
import com.ellavia.saswatcustomer.databinding.ActivitySellGoldInvoiceListBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import kotlin.ranges.coerceAtLeast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SellGoldInvoiceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellGoldInvoiceListBinding
    /**
     * Holds every row loaded so far, across pages; it is cleared only by a fresh fetch, not by
     * load-more.
     */
    private val sellGoldInvoiceTransactions = mutableListOf<SellTransactionListData>()
    private lateinit var transactionAdapter: SellTransactionAdapter
    /**
     * Sent as the page-size argument of every request; it is set once in onCreate, before the
     * first fetch.
     */
    private var sellGoldInvoiceCount: Int = 0
    /**
     * The page number the next request will ask for.
     */
    private var currentPage = 1
    /**
     * Once false, a load-more returns early without calling the API.
     */
    private var hasMoreData = true
    /**
     * Read once, when the activity object is constructed; a null preference becomes an empty
     * string and is still sent.
     */
    private val customerId = AppPreferences.getCustomerId() ?: ""
    private val mobileNo = AppPreferences.getMobileNumber() ?: ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellGoldInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set dynamic sellGoldTransaction count based on screen height
        sellGoldInvoiceCount = calculateSellGoldInvoiceListPageSize()
        binding.sellGoldTransactionlistToolBar.toolBarName.text = "Gold Sell Details"
        binding.sellGoldTransactionlistToolBar.toolBarBack.setOnClickListener {
            // Starts TransactionListActivity with no extra flags and closes this screen.
            val intent = Intent(this, TransactionListActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Setup RecyclerView and Adapter
        setupSellGoldTransactionRecyclerView()

        // Fetch data from API
        fetchSellGoldTransactions()

        // Load more data when "More Options" button is clicked
        binding.sellgoldinvoicebtnMoreOptions.setOnClickListener { loadMoreSellGoldTransactions() }
    }

    private fun setupSellGoldTransactionRecyclerView() {
        // The adapter starts with no rows; it only gets data through updateData after a non-empty
        // page arrives.
        transactionAdapter = SellTransactionAdapter(mutableListOf())
        binding.sellGoldInvoiceRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.sellGoldInvoiceRecyclerView.adapter = transactionAdapter
    }

    // Fetch transactions from the API
    private fun fetchSellGoldTransactions(isLoadMore: Boolean = false) {
        // The list is hidden and the spinner shown before any branch, so a load-more also blanks
        // the current rows until the reply arrives.
        binding.llSellGoldInvoiceTransactionList.visibility = View.GONE
        binding.sellGoldInvoicelistProgressBar.visibility = View.VISIBLE
        // A fresh fetch resets paging, so the early return below can only happen on a load-more.
        if (!isLoadMore) {
            currentPage = 1
            hasMoreData = true
            sellGoldInvoiceTransactions.clear()
            showLoadingSellGoldTransactions(true)
        }

        // The error text shows only if nothing was ever loaded; otherwise the loaded rows come
        // back into view and only the toast appears.
        if (!hasMoreData) {
            showLoadingSellGoldTransactions(false)
            // Hide progress bar
            binding.sellGoldInvoicelistProgressBar.visibility = View.GONE
            binding.llSellGoldInvoiceTransactionList.visibility =
                if (sellGoldInvoiceTransactions.isNotEmpty()) View.VISIBLE else View.GONE
            binding.sellGoldInvoicelistErrorText.visibility =
                if (sellGoldInvoiceTransactions.isEmpty()) View.VISIBLE else View.GONE
            binding.sellGoldInvoicelistErrorText.text = "No more transactions available"
            Toast.makeText(this, "No more transactions available", Toast.LENGTH_SHORT).show()
            return
        }

        // The reply comes back through this callback, which Retrofit runs on the main thread on
        // Android, so it can update views directly.
        RetrofitClient.apiService.getSellTransactionList(
            customerId, mobileNo, currentPage, sellGoldInvoiceCount
        )
            .enqueue(object : Callback<SellTransactionListResponse> {
                override fun onResponse(
                    call: Call<SellTransactionListResponse>,
                    response: Response<SellTransactionListResponse>
                ) {
                    // The list is made visible again before the reply is checked; a successful
                    // reply with a null body or null data ends here with no message.
                    binding.llSellGoldInvoiceTransactionList.visibility = View.VISIBLE
                    binding.sellGoldInvoicelistProgressBar.visibility = View.GONE

                    showLoadingSellGoldTransactions(false)
                    if (response.isSuccessful) {
                        response.body()?.data?.let { responseData ->
                            val transactions = responseData.data
                            val pagination = responseData.pagination
                            // A missing pagination block or a null hasMore counts as no more data.
                            // Set before the rows are shown, so the last page hides More.
                            hasMoreData = pagination?.hasMore == true

                            // An empty first page shows "No transactions found".
                            if (transactions.isNotEmpty()) {
                                sellGoldInvoiceTransactions.addAll(transactions)
                                updateSellGoldTransactionRecyclerView()
                                binding.llSellGoldInvoiceTransactionList.visibility =
                                    View.VISIBLE
                                binding.sellGoldInvoicelistErrorText.visibility = View.GONE
                            } else if (sellGoldInvoiceTransactions.isEmpty()) {
                                // An empty later page keeps the rows already loaded
                                binding.llSellGoldInvoiceTransactionList.visibility = View.GONE
                                binding.sellGoldInvoicelistErrorText.visibility = View.VISIBLE
                                binding.sellGoldInvoicelistErrorText.text =
                                    "No transactions found"
                            }

                            // Takes the page number from the server when it sends one, otherwise
                            // keeps its own count. For example, a reported currentPage of 2 makes
                            // the next request page 3, and with no pagination block page 1 becomes
                            // 2.
                            currentPage = (pagination?.currentPage ?: currentPage) + 1
                        }
                    } else {
                        // Any non-2xx status hides the list, whatever was loaded before, and shows
                        // the HTTP status message.
                        binding.llSellGoldInvoiceTransactionList.visibility = View.GONE
                        binding.sellGoldInvoicelistProgressBar.visibility = View.GONE
                        binding.sellGoldInvoicelistErrorText.visibility = View.VISIBLE
                        binding.sellGoldInvoicelistErrorText.text = response.message()
                        // A 401 also opens the session-expired dialog on top of the error text.
                        if (response.code() == 401) {
                            // Call session expired handler
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldInvoiceListActivity)
                        }
                        Log.e("SellTxnList", "Response Error: ${response.message()}")
                    }
                }

                // Runs on network or parsing failures; the exception message goes to both the
                // error text and a toast.
                override fun onFailure(call: Call<SellTransactionListResponse>, t: Throwable) {
                    showLoadingSellGoldTransactions(false)
                    binding.llSellGoldInvoiceTransactionList.visibility = View.GONE
                    binding.sellGoldInvoicelistProgressBar.visibility = View.GONE
                    binding.sellGoldInvoicelistErrorText.visibility = View.VISIBLE
                    binding.sellGoldInvoicelistErrorText.text = t.message

                    Toast.makeText(
                        this@SellGoldInvoiceListActivity, "Error: ${t.message}", Toast.LENGTH_SHORT
                    ).show()
                    Log.e("SellTxnList", "API Call Failed", t)
                }
            })
    }

    // Update the RecyclerView with new data
    private fun updateSellGoldTransactionRecyclerView() {
        // The whole list built up so far is handed over, not just the new page, and the More
        // button follows hasMoreData.
        transactionAdapter.updateData(sellGoldInvoiceTransactions)
        binding.sellgoldinvoicebtnMoreOptions.visibility = if (hasMoreData) View.VISIBLE else View.GONE
    }

    // Load more transactions when "More Options" button is clicked
    private fun loadMoreSellGoldTransactions() {
        fetchSellGoldTransactions(isLoadMore = true)
    }

    // Show or hide loading progress bar
    private fun showLoadingSellGoldTransactions(isLoading: Boolean) {
        // Toggles the spinner and the list in opposite directions.
        binding.sellGoldInvoicelistProgressBar.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        binding.llSellGoldInvoiceTransactionList.visibility =
            if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Returns how many 100 dp rows fit in the screen height, and never fewer than 5. For example,
     * 2400 px at density 3.0 gives 300 px per row and 8 rows, while 800 px at density 2.0 gives 4,
     * which is raised to 5.
     */
    private fun calculateSellGoldInvoiceListPageSize(): Int {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val density = displayMetrics.density

        // Estimated height of one transaction item in dp
        val itemHeightDp = 100
        val itemHeightPx = (itemHeightDp * density).toInt()

        // Calculate how many items fit on the screen
        val itemsPerScreen = screenHeight / itemHeightPx

        return itemsPerScreen.coerceAtLeast(5) // Ensure a minimum of 5 items
    }
    /**
     * The empty override stops the system back action, so only the toolbar back button leaves this
     * screen.
     */
    override fun onBackPressed() {}
}
