/*
 * Interface that declares no members, so implementers take on no obligations.
 */
package ru.selvetra.corpjournal.ui.hrservices.interactor

interface IMoreServicesHrInfoInteractor
