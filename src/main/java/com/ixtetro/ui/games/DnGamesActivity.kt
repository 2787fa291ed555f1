package com.ixtetro.ui.games

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R

/**
 * The games screen that the home page opens when no single game is given: it shows its title.
 */
class DnGamesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.games)
        setContentView(TextView(this).apply { setText(R.string.games) })
    }
}
