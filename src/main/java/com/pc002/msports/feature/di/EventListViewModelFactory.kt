/*
 * Assembles an EventListViewModel from five scope-resolved dependencies: event info and user
 * repositories, the error handler, the in-memory event cart and the preference store, passed
 * positionally in that order.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.feature.event_list.EventListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventListViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        val eventInfoRepository: IEventInfoRepository = scope.get()
        val userRepository: IUserRepository = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        // Requested by the concrete InMemoryEventCartRepository type, so Koin must have a binding
        // under that class itself, not only under an interface.
        val eventCartRepo: InMemoryEventCartRepository =  scope.get()
        val preference: NeoSharedPreference = scope.get()

        // Arguments follow the constructor's parameter order.
        return EventListViewModel(
            eventInfoRepository,
            userRepository,
            errorHandler,
            eventCartRepo,
            preference
        )
    }
}
