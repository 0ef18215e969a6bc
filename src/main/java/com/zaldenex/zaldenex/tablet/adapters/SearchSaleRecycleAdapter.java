/*
 * Shows sale search results as expandable rows. Each row shows a summary of one sale, and when
 * tapped it opens to show the product and tender lines with email, return and reprint buttons. The
 * adapter's selectedPosition marks the open row, and updateHolder uses it to decide whether a row
 * is collapsed or opened. An open row fetches lines and tenders first when a network is up,
 * showing a progress bar meanwhile. It then fills both lists from Realm and sizes them to fit.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.SearchSaleProductTenderListItemAdapter;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.EmailReceipt;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.Sale;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.SaleTaxInvoiceReceipt;
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver;
import com.zaldenex.zaldenex.tablet.dialogs.SendEmailDialog;
import com.zaldenex.zaldenex.utils.DateFormatter;

import io.realm.Realm;

import java.util.List;

public class SearchSaleRecycleAdapter extends RecyclerView.Adapter<SearchSaleRecycleAdapter.SearchSaleViewHolder> {

    private List<Sale> items;
    /**
     * Adapter position of the open row, or -1 while every row is closed; shared by all holders.
     */
    public int selectedPosition = -1;
    private OnReturnSale listener;

    public interface OnReturnSale{
        void onReturnSaleClicked(String sale_id);
    }

    public SearchSaleRecycleAdapter(Context context, List<Sale> items, OnReturnSale listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SearchSaleViewHolder holder, int position) {
        holder.updateHolder(items.get(holder.getAdapterPosition()));
    }

    @Override
    public SearchSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_sale_recycler_item, parent, false);
        // Every holder gets the same listener, which handles return requests for all rows.
        return new SearchSaleViewHolder(view, listener);
    }

    public class SearchSaleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.search_sale_item_invoice_number)
        TextView documentNumber;

        @BindView(R.id.search_sale_item_date)
        TextView date;

        @BindView(R.id.search_sale_item_time)
        TextView time;

        @BindView(R.id.search_sale_item_cashier)
        TextView cashier;

        @BindView(R.id.search_sale_item_products)
        TextView productCount;

        @BindView(R.id.search_sale_item_total)
        TextView saleTotal;

        @BindView(R.id.sale_search_item_product_list)
        ListView productList;

        @BindView(R.id.sale_search_item_tender_list)
        ListView tenderList;

        @BindView(R.id.search_sale_details_container)
        LinearLayout detailContainer;

        @BindView(R.id.search_sale_item_container)
        LinearLayout itemContainer;

        @BindView(R.id.search_sale_item_email_receipt)
        Button btnEmailReceipt;

        @BindView(R.id.search_sale_item_return_sale)
        Button btnReturnSale;

        @BindView(R.id.search_sale_item_reprint_sale)
        Button btnReprintReceipt;

        @BindView(R.id.search_sale_item_load_progress)
        ProgressBar saleLoading;

        /**
         * Last sale bound to this holder; the button listeners read it at click time, so they act
         * on the row's current sale.
         */
        private Sale sale;

        private Context getContext(){
            return itemView.getContext();
        }

        public SearchSaleViewHolder(View itemView, OnReturnSale listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            btnEmailReceipt.setOnClickListener((view) -> {
                new SendEmailDialog(view.getContext(), EmailReceipt.Types.TAX_INVOICE, sale.id).show();
            });

            btnReturnSale.setOnClickListener(view -> {
                listener.onReturnSaleClicked(sale.id);
            });

            // Queues a tax-invoice receipt for the bound sale on the main receipt printer and
            // prints it. An alert with the printer's messages appears when printing fails, or when
            // it succeeds but returns any message.
            btnReprintReceipt.setOnClickListener(view -> {
                PosPrinterAdapter.adapterFor(view.getContext(), ReceiptPrinter.getMain())
                        .addReceipt(SaleTaxInvoiceReceipt.class, sale)
                        .addCompletionListener(posPrinterResult -> {
                            if (!posPrinterResult.success || posPrinterResult.messages.length > 0) {
                                new AlertDialog.Builder(view.getContext())
                                        .setTitle(R.string.printer_connection_error_title)
                                        .setMessage(posPrinterResult.getMessagesAsString())
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                            }
                        })
                        .print();
            });
        }

        // Sizes the list so that all rows show without inner scrolling
        void setListHeight(ListView myList) {
            // Each row view is made fresh and measured with both specs zero, the unspecified mode,
            // so it takes its natural height; rows of 48, 48 and 60 pixels give 156.
            ListAdapter listAdapter = myList.getAdapter();
            int count = listAdapter.getCount();
            int totalHeight = 0;
            for (int i = 0; i < count; i++) {
                View view = listAdapter.getView(i, null, myList);
                if (view != null) {
                    view.measure(0, 0);
                    totalHeight += view.getMeasuredHeight();
                }
            }
            ViewGroup.LayoutParams params = myList.getLayoutParams();
            // Dividers sit only between rows, hence count minus one: 156 plus 2 times a 2 pixel
            // divider gives 160, and an empty list gets height zero.
            params.height = totalHeight + (myList.getDividerHeight() * Math.max(0, count - 1));
            myList.setLayoutParams(params);
            myList.requestLayout();
        }

        public void updateHolder(Sale sale){
            this.sale = sale;

            // This Realm instance serves the cashier lookup and is closed at the end of the
            // method; a User with the sale's cashier id must exist, or fullName is called on null.
            Realm realm = Realm.getDefaultInstance();

            documentNumber.setText(this.sale.document_number);
            date.setText(DateFormatter.format(this.sale.timestamp, "dd/MM/yyyy"));
            time.setText(DateFormatter.format(this.sale.timestamp, "HH:mm:ss"));
            cashier.setText(realm.where(User.class).equalTo("id", this.sale.cashier_id).findFirst().fullName());
            productCount.setText(this.sale.line_count + "");
            saleTotal.setText(new Money(this.sale.gross_total).toString());

            // A closed row hides both the progress bar and the details, since a recycled holder
            // may still show them from a row that was open.
            if (getAdapterPosition() != selectedPosition){
                saleLoading.setVisibility(View.GONE);
                detailContainer.setVisibility(View.GONE);

                // The tapped row becomes the open one: the previous open row is redrawn first so
                // it collapses, then this row is redrawn so it opens.
                itemContainer.setOnClickListener((view) -> {
                    if (selectedPosition >= 0) notifyItemChanged(selectedPosition);
                    selectedPosition = getAdapterPosition();
                    notifyItemChanged(getAdapterPosition());
                });
            }
            else{
                // Online, lines load first and tenders only after them, each through a callback;
                // meanwhile the open row ignores taps on itself.
                if (NetworkStateReceiver.isConnectedAnyNetwork()){
                    itemContainer.setOnClickListener(null);

                    saleLoading.setVisibility(View.VISIBLE);
                    detailContainer.setVisibility(View.GONE);

                    // Kept so the callback can tell whether the holder still shows the same sale
                    // when loading ends.
                    Sale loadingSale = this.sale;
                    this.sale.loadSaleLines(() -> loadingSale.loadTenders(() -> {
                        // The holder may have been bound to another sale or collapsed meanwhile.
                        if (this.sale != loadingSale || getAdapterPosition() != selectedPosition) return;

                        detailContainer.setVisibility(View.VISIBLE);
                        saleLoading.setVisibility(View.GONE);

                        updateListViews(this.sale);
                    }));
                }
                else{
                    // Offline, the details are shown straight from what Realm already holds for
                    // this sale.
                    detailContainer.setVisibility(View.VISIBLE);
                    saleLoading.setVisibility(View.GONE);

                    updateListViews(this.sale);
                }
            }

            realm.close();
        }

        /**
         * Builds two list adapters from this sale's lines and tenders in Realm: one with quantity,
         * description and selling price keys, and one with null in place of the first key, then
         * reference and amount. It then sizes both lists to their full content.
         */
        void updateListViews(Sale sale){
            Realm realm = Realm.getDefaultInstance();

            SearchSaleProductTenderListItemAdapter productListAdapter = new SearchSaleProductTenderListItemAdapter(getContext(), sale.saleLines(realm), "quantity", "product_description", "selling_price");
            SearchSaleProductTenderListItemAdapter tenderListAdapter = new SearchSaleProductTenderListItemAdapter(getContext(), sale.tenders(realm), null, "reference", "amount");

            productList.setAdapter(productListAdapter);
            tenderList.setAdapter(tenderListAdapter);

            setListHeight(productList);
            setListHeight(tenderList);
        }
    }
}
