package zalvovio.mobile.models.events

/**
 * Posted on EventBus when the payment screen returns; done is true when it returned RESULT_OK.
 */
class PaymentEvent {
    var done: Boolean = false
}
