/*
 * Shows the end-of-quiz screen: it starts loading a full-screen ad, plays a confetti stream, and
 * fills three counters from the totals that word_problem exposes statically. It then rates the
 * score from those totals. Two cards offer the next step: card1 restarts word_problem and card2
 * closes this screen, and both show the ad. A double press on Back within two seconds exits
 * through AppStateManager.
 */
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
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.emitters.RenderSystem
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class result : AppCompatActivity() {

    /**
     * Created and loading in onCreate before either card handler can call show on it.
     */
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
    /**
     * Starts at 0, so the first Back press always takes the else branch, which assigns mToast
     * before the cancel branch can run.
     */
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

        // The ad unit id must be set before loadAd, and loading starts at creation so it runs
        // while the user reads the result.
        interstitialAd = PublisherInterstitialAd(this)
        interstitialAd.setAdUnitId(getString(R.string.interstitial_video))

        val adRequest = PublisherAdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)

        val mKonfettiView = findViewById<KonfettiView>(R.id.viewKonfetti)

        // Confetti burst shown on the result screen
        val party = ParticleSystem(mKonfettiView)

        party.colors = intArrayOf(
            Color.parseColor("#f4306d"), Color.parseColor("#fce18a"),
            Color.parseColor("#ff726d"), Color.parseColor("#b48def")
        )
        // 0 to 359 degrees, converted to radians, so particles leave in every direction.
        party.velocity.minAngle = Math.toRadians(0.0)
        party.velocity.maxAngle = Math.toRadians(359.0)
        party.velocity.minSpeed = 1.0f
        party.velocity.maxSpeed = 5.0f
        party.confettiConfig.fadeOut = true

        // Each particle fades out and is removed 4000 ms after it is emitted.
        party.confettiConfig.timeToLive = 4000L
        party.shapes = arrayOf(Shape.RECT, Shape.CIRCLE)

        party.sizes = arrayOf(Size(12, 5.0f))

        val x: Float = 950f
        val y: Float = -40f

        party.location.minX = x
        party.location.maxX = y
        party.location.minY = y
        party.location.maxY = y

        val streamConfig = StreamEmitter()
        streamConfig.maxParticles = -1
        streamConfig.emittingTime = 5000L

        // One particle every 1/120 s gives about 120 per second, so the 5000 ms emitting time
        // yields roughly 600 particles.
        streamConfig.secondsPerParticle = 1.0f / 120

        party.renderSystem = RenderSystem(
            party.location, party.velocity, party.sizes,
            party.shapes, party.colors,
            party.confettiConfig, streamConfig
        )

        // Registering the system with the view and invalidating it starts the drawing; without the
        // add nothing is rendered.
        party.konfettiView.systems.add(party)
        party.konfettiView.invalidate()


        // Copied once at creation, so later changes in word_problem do not update this screen.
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
        // Finishes this screen, opens a fresh word_problem, then shows the interstitial.
        card1.setOnClickListener {
            finish()
            val  intent1 = Intent(this, word_problem::class.java)
            this.startActivity(intent1)
            interstitialAd.show()
        }

        card2 = findViewById<View>(R.id.card2) as CardView
        // Shows the interstitial, then closes this screen and returns to whatever is below it in
        // the back stack.
        card2.setOnClickListener {

            interstitialAd.show()
            finish()
        }

        // Checked in this order. 10 of 10 correct gives Expert. 5 correct and 5 wrong gives
        // Average, because ties count as Average. 3 correct and 7 wrong gives Need Practice. With
        // all counts at 0, the first test matches and gives Expert.
        if (correctCount == totalCount) {
            mScoreView.setText(" Expert")
        } else if (correctCount == wrongCount || correctCount > wrongCount) {
            mScoreView.setText(" Average")
        } else
            mScoreView.setText(" Need Practice")
    }
}
