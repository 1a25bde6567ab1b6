/*
 * Inflates every layout through DataBindingUtil with the app's theme. It checks that each layout
 * yields its expected binding class with every public view field set, and that two bound layouts
 * format a user through their adapters. The themed inflater is needed because AppCompat and
 * Material views read theme attributes while inflating.
 */
package com.lanrador.check4me.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanrador.check4me.R
import com.lanrador.check4me.core.database.models.User
import com.lanrador.check4me.texts
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * A null parent with attachToRoot false returns a detached root. The cast to T is unchecked,
     * so a wrong type argument fails only where the binding is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun everyLayoutInflatesToItsBindingWithEveryViewFound() {
        // Each entry pairs a layout with the implementation class DataBindingUtil must return for
        // it, so a new layout needs its pair added here to be covered.
        val layouts = mapOf(
            R.layout.activity_auth to ActivityAuthBindingImpl::class.java,
            R.layout.activity_change_password to ActivityChangePasswordBindingImpl::class.java,
            R.layout.activity_compensations to ActivityCompensationsBindingImpl::class.java,
            R.layout.activity_forgot_otp to ActivityForgotOtpBindingImpl::class.java,
            R.layout.activity_forgot_password to ActivityForgotPasswordBindingImpl::class.java,
            R.layout.activity_home to ActivityHomeBindingImpl::class.java,
            R.layout.activity_login to ActivityLoginBindingImpl::class.java,
            R.layout.activity_main to ActivityMainBindingImpl::class.java,
            R.layout.activity_notifications to ActivityNotificationsBindingImpl::class.java,
            R.layout.activity_otp to ActivityOtpBindingImpl::class.java,
            R.layout.activity_payment_cash to ActivityPaymentCashBindingImpl::class.java,
            R.layout.activity_payment_recharge to ActivityPaymentRechargeBindingImpl::class.java,
            R.layout.activity_profile to ActivityProfileBindingImpl::class.java,
            R.layout.activity_register to ActivityRegisterBindingImpl::class.java,
            R.layout.activity_splash to ActivitySplashBindingImpl::class.java,
            R.layout.activity_submissions to ActivitySubmissionsBindingImpl::class.java,
            R.layout.activity_submissions_details to ActivitySubmissionsDetailsBindingImpl::class.java,
            R.layout.activity_tasks to ActivityTasksBindingImpl::class.java,
            R.layout.activity_tasks_details to ActivityTasksDetailsBindingImpl::class.java,
            R.layout.activity_tasks_questions to ActivityTasksQuestionsBindingImpl::class.java,
            R.layout.layout_compensation_request to LayoutCompensationRequestBindingImpl::class.java,
            R.layout.layout_task to LayoutTaskBindingImpl::class.java,
            R.layout.nav_header to NavHeaderBindingImpl::class.java,
            R.layout.spinner_text to SpinnerTextBindingImpl::class.java,
        )
        for ((layout, impl) in layouts) {
            val binding = inflate<ViewDataBinding>(layout)
            assertEquals(impl, binding.javaClass)
            // The public view fields are declared on the abstract binding superclass, so they are
            // read from there. A null field means a view id in the layout didn't map to a view.
            for (field in impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("${impl.simpleName}.${field.name}", field.get(binding))
            }
        }
    }

    @Test
    fun userShowsAsNairaAndNameThroughTheAdapters() {
        // 125 points must appear as ₦12.50, so the shown amount is the points divided by ten, in
        // naira with two decimals.
        val user = User().apply { name = "Ada Obi"; points = 125 }

        val compensations = inflate<ActivityCompensationsBinding>(R.layout.activity_compensations)
        compensations.user = user
        // executePendingBindings applies the variable now instead of on the next frame, which
        // Robolectric never draws.
        compensations.executePendingBindings()
        assertTrue(texts(compensations.root).toString(), "₦12.50" in texts(compensations.root))

        val header = inflate<NavHeaderBinding>(R.layout.nav_header)
        header.user = user
        header.executePendingBindings()
        assertTrue(texts(header.root).toString(), "Ada Obi" in texts(header.root))
    }
}
