package com.daldefen.easymultiplicationtables

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import nl.dionsegijn.konfetti.KonfettiView

class result : AppCompatActivity() {

    lateinit var interstitialAd: PublisherInterstitialAd
    var correctCount: Int = 0
    var wrongCount: Int = 0
    var totalCount: Int = 0
    lateinit var txtCorrectAnswer: TextView
    lateinit var txtTotalAnswer: TextView
    lateinit var txtWrongAnswer: TextView
    lateinit var mScoreView: TextView
    lateinit var card1 : CardView
    lateinit var card2 : CardView
    var backPressedTime: Long = 0
    lateinit var mToast: Toast

    override fun onBackPressed() {
        // A second press within 2000 ms of the first one closes the app
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            mToast.cancel()
            AppStateManager.exitApp()
        } else {
            mToast = Toast.makeText(baseContext, "Press Home To Exit", Toast.LENGTH_SHORT)
            mToast.show()
            backPressedTime = System.currentTimeMillis()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.colorWhite)

        interstitialAd = PublisherInterstitialAd(this)
        interstitialAd.setAdUnitId(getString(R.string.interstitial_video))

        val adRequest = PublisherAdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)

        val mKonfettiView = findViewById<KonfettiView>(R.id.viewKonfetti)

        // Confetti burst shown on the result screen
        val party = e.a.a.b_2(mKonfettiView)

        val colors = intArrayOf(
            Color.parseColor("#f4306d"), Color.parseColor("#fce18a"),
            Color.parseColor("#ff726d"), Color.parseColor("#b48def")
        )
        party.d = colors
        // The range 0° to 359° becomes 0 to about 6.27 radians.
        party.c_4.a = Math.toRadians(0.0)
        party.c_4.b = Math.toRadians(359.0)
        // A negative constant would fall back to 0; with these values the results are always 1 and
        // 5.
        party.c_4.c_4 = if (1.0f < 0) 0f else 1.0f
        party.c_4.d = if (5f < 0) 0f else 5.0f
        val emitter = party.g
        emitter.a = true

        emitter.b_4 = 4000L
        val shapes = arrayOf(e.a.a.d.c_2.RECT).plus(e.a.a.d.c_2.CIRCLE) as Array<e.a.a.d.c_2>
        party.f_3 = shapes

        val sizes = arrayOf(e.a.a.d.d_2(12, 5.0f)).filterIsInstance<e.a.a.d.d_2>().toTypedArray()

        party.e_4 = sizes

        val x: Float = 950f
        val y: Float = -40f

        val emitterPosition = party.b
        emitterPosition.a = x
        emitterPosition.b = y
        emitterPosition.c_4 = y
        emitterPosition.d = y

        val streamConfig = e.a.a.c.c_2()
        streamConfig.b = -1
        streamConfig.d = 5000L

        // 1/120 is about 0.0083.
        streamConfig.f = (1.0f / 120)

        party.h = e.a.a.c.b_2(
            party.b, party.c_4, party.e_4,
            party.f_3, party.d,
            party.g, streamConfig
        )

        party.i.b.add(party)
        party.i.invalidate()


        // Counts are read once from word_problem when this screen is created; later changes there
        // are not shown here.
        correctCount = word_problem.correctCount
        wrongCount = word_problem.wrongCount
        totalCount = word_problem.totalCount
        txtCorrectAnswer = findViewById<View>(R.id.sahi_num) as TextView
        txtTotalAnswer = findViewById<View>(R.id.pura_num) as TextView
        txtWrongAnswer = findViewById<View>(R.id.galat_num) as TextView
        mScoreView = findViewById<View>(R.id.scoreview) as TextView
        txtTotalAnswer.setText(totalCount.toString())
        txtCorrectAnswer.setText(correctCount.toString())
        txtWrongAnswer.setText(wrongCount.toString())


        card1 = findViewById<View>(R.id.card1) as CardView
        card1.setOnClickListener {
            // Finishing first keeps this screen off the back stack when word_problem is reopened.
            finish()
            val  intent1 = Intent(this, word_problem::class.java)
            this.startActivity(intent1)
            interstitialAd.show()
        }

        card2 = findViewById<View>(R.id.card2) as CardView
        card2.setOnClickListener {

            interstitialAd.show()
            finish()
        }

        // All correct rates as Expert; when totalCount is 0, a correctCount of 0 also lands here.
        if (correctCount == totalCount) {
            mScoreView.setText(" Expert")
        } else if (correctCount == wrongCount || correctCount > wrongCount) {
            mScoreView.setText(" Average")
        } else
            mScoreView.setText(" Need Practice")
    }
}
