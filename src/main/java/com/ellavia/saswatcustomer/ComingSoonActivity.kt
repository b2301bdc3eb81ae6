/*
 * Shows a placeholder screen under a toolbar titled "Coming Soon"; the dashboard opens it for a
 * customer without digital gold.
 */
package com.ellavia.saswatcustomer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.databinding.ActivityComingSoonBinding

/**
 * Shown for a feature this customer doesn't have yet; back returns to the dashboard.
 */
class ComingSoonActivity : AppCompatActivity() {
    private lateinit var binding: ActivityComingSoonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComingSoonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.comingToolbar.toolBarName.setText("Coming Soon")
        // Back starts a fresh dashboard rather than popping the back stack, and finish removes
        // this screen so it can't be returned to.
        binding.comingToolbar.toolBarBack.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
