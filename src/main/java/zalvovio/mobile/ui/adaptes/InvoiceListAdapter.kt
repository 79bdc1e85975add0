/*
 * Turns a list of invoice records into RecyclerView rows. Each row shows the payment time, payment
 * id, package and price, amount with currency, and a masked card number. setData swaps in a new
 * list and redraws every row, and onBindViewHolder reads the current list by position. Each row's
 * view button builds a download address from baseLink, the payment id and the stored session id.
 * openWebPage hands that address to the system as an ACTION_VIEW intent.
 */
package zalvovio.mobile.ui.adaptes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.InvoiceItemBinding
import zalvovio.mobile.extensions.toAnyRtl_LTP
import zalvovio.mobile.network.models.response.InvoiceResponse
import zalvovio.mobile.tools.SettingManager
import java.text.SimpleDateFormat
import java.util.Calendar

class InvoiceListAdapter(private val context: Context, private val baseLink: String?) :
    RecyclerView.Adapter<InvoiceListAdapter.ViewHolder>() {
    private var settings: SettingManager = SettingManager(context)
    private var invoices: List<InvoiceResponse.InvoiceObject> = ArrayList()
    /**
     * Formats with the device's default locale and time zone as hours:minutes, two spaces, then
     * day-month-year.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm  dd-MM-yyyy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            InvoiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = invoices[position]
        // A missing or non-numeric created value, or one too large for an Int, becomes 0, so the
        // row shows the epoch start; for "120" the time is set to 120000 ms.
        val instance = Calendar.getInstance()
        // "created" holds a Unix timestamp in seconds
        instance.timeInMillis = (element.created?.toIntOrNull() ?: 0).toLong() * 1000
        holder.invoiceItemBinding.dateText.text = simpleDateFormat.format(instance.time)
        holder.invoiceItemBinding.transactionText.text = "${element.paymentid}"

        if(settings.isHeb){
            holder.invoiceItemBinding.packageTypeText.text = "${element.name} - ${element.getPriceStr(settings)}".toAnyRtl_LTP()
        }else{
            holder.invoiceItemBinding.packageTypeText.text = element.getPriceStr(settings)?.let { it1 -> it1.toAnyRtl_LTP() }
        }
        // Amount and currency are joined with no separator, so 50 and "ILS" give "50ILS".
        holder.invoiceItemBinding.packagePrice.text  = "${element.amount}${element.currency}"
        // Show only the last four digits of the card number
        var cardLast4 = element.card
        // For a 16-digit card, the length 16 is over 4, so substring(12) keeps the last four;
        // cards of four characters or fewer are shown whole.
        if((element.card?.length?:0)>4){
            cardLast4 = element.card?.substring((element.card?.length?:0)-4)
        }
        holder.invoiceItemBinding.cardText.text  = "xxxx  xxxx  xxxx  $cardLast4"

        holder.invoiceItemBinding.viewBtn.setOnClickListener {
            openWebPage("https://$baseLink/he/download-invoice-mobile/"+element.paymentid+"?sid="+settings.sid)


        }
    }
    fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context.startActivity(intent)

    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(invoices: List<InvoiceResponse.InvoiceObject>) {
        this.invoices = invoices
        notifyDataSetChanged();
    }

    inner class ViewHolder(var invoiceItemBinding: InvoiceItemBinding) : RecyclerView.ViewHolder(invoiceItemBinding.root)
}
