/*
 * Inflates generated binding classes under Robolectric and checks what each kind gives back. For
 * the data-binding layout, it also checks that a view-model value reaches its view and that the
 * binding can be found again from its root view.
 */
package ru.selvetra.corpjournal.databinding

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dranerex.auth.databinding.FragmentLoginBinding
import ru.dranerex.auth.databinding.FragmentLoginBindingImpl
import ru.dranerex.auth.login.LoginViewModel
import ru.selvetra.corpjournal.R

/** The three ways the app's layouts are bound: data binding, view binding and included layouts. */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    private val inflater get() = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun dataBindingGivesTheImplWithItsVariablesBound() {
        // There is no parent and nothing is attached, so the root stays detached and the binding
        // is built from the layout alone.
        val binding = DataBindingUtil.inflate<FragmentLoginBinding>(inflater, R.layout.fragment_login, null, false)
        // The layout declares data-binding variables, so the concrete class returned is the
        // generated Impl, not only the abstract type.
        assertTrue(binding is FragmentLoginBindingImpl)
        binding.viewModel = LoginViewModel().apply { usernameInternal = "ivanov" }
        // Applies the pending variable change now instead of on the next frame; without it, the
        // field would still be empty when read on the next line.
        binding.executePendingBindings()
        assertEquals("ivanov", binding.userInput.text.toString())
        // The binding is tagged on its root, so looking it up from the root must return the very
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding<FragmentLoginBinding>(binding.root))
    }

    @Test
    fun viewBindingFindsItsViews() {
        // View binding inflates with no parent; a non-null root shows the generated class could
        // build the layout.
        val binding = CalendarDayLayoutBinding.inflate(inflater)
        assertNotNull(binding.root)
    }

    @Test
    fun includedLayoutsAreBoundThroughTheirHost() {
        val binding = FragmentVacationPlanBinding.inflate(inflater)
        // The included layout is reached as a field of the host binding, and its type shows the
        // include is itself data-bound.
        assertTrue(binding.dateSelectionLayout is FragmentVacationPlanDateSelectionLayoutBindingImpl)
        assertNotNull(binding.legend)
    }
}
