/*
 * Adapter for the company list in the address-book popup. Each row is bound through data binding
 * to one FdCompanyVO, and a tap reports that company to the registered listener. setCompanies
 * swaps the whole list at once.
 */
package cn.renvetia.project.fd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.fd.FdCompanyVO;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdCompanyItemBinding;

import java.util.List;

/**
 * 企业列表
 */

@SuppressWarnings("unchecked")
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder> {
    /**
     * May be null after setCompanies(null); getItemCount then reports 0 rows.
     */
    private List<FdCompanyVO> companies;
    private OnCompanySelectedListener listener;

    public CompanyAdapter(List<FdCompanyVO> companies) {
        this.companies = companies;
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        holder.binding.setCompany(companies.get(position));
        // A new listener is set on every bind. It reads companies.get(position) at tap time, so it
        // sees whatever list is current at that moment.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCompanySelected(companies.get(position));
                }
            }
        });
        // Applies the binding at once, so a recycled row never shows the previous company until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FdCompanyItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_fd_company_list_item,
                parent,
                false);
        CompanyViewHolder holder = new CompanyViewHolder(binding.getRoot());
        // onBindViewHolder reads holder.binding, so it must be set here before the holder is
        // returned.
        holder.binding = binding;
        return holder;
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setCompanies(List<FdCompanyVO> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return companies != null ? companies.size() : 0;
    }

    public void setListener(OnCompanySelectedListener listener) {
        this.listener = listener;
    }


    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        private FdCompanyItemBinding binding;

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Implemented by FdAddressBookFragment, which posts the company choice and closes the popup.
     */
    public interface OnCompanySelectedListener {
        void onCompanySelected(FdCompanyVO company);
    }
}
