package cn.telvobex.feep.email.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿ArrayAdapter，支持按整段文本或按单词过滤的适配器
 */

public class FilterableAdapter<T> extends BaseAdapter implements Filterable {
	/**
	 * Contains the list of objects that represent the data of this ArrayAdapter.
	 * The content of this list is referred to as "the array" in the
	 * documentation.
	 */
	private List<T> items;

	/**
	 * @brief 原始数据源
	 */
	private ArrayList<T> originalItems;

	/**
	 * Lock used by the filter (see {@link #getFilter()}) to make a synchronized
	 * copy of the original list of data.
	 */
	private final Object lock = new Object();

	/**
	 * The resource indicating what views to inflate to display the content of
	 * this array adapter in a drop down widget.
	 */
	private int dropDownLayoutRes;

	/**
	 * The resource indicating what views to inflate to display the content of
	 * this array adapter.
	 */
	private int itemLayoutRes;

	private LayoutInflater inflater;

	/**
	 * If the inflated resource is not a TextView, {@link #textViewResId} is
	 * used to specify the TextView to use.
	 */
	private int textViewResId = 0;

	/**
	 * 过滤器，首次调用 getFilter 时创建
	 */
	private FilterableAdapter<T>.ListFilter filter;

	/**
	 * Passing 0 as the TextView id means the whole inflated layout must itself be a TextView. The
	 * list is kept by reference, and filter results later replace it.
	 */
	public FilterableAdapter(Context context, int layoutResId, List<T> collection) {
		initAdapter(context, layoutResId, 0, collection);
	}


	/**
	 * @brief 数据源关联view
	 */
	private View createViewFromResource(int i, View view, ViewGroup viewGroup,
										int layoutResId) {
		View itemView;
		if (view == null) {
			itemView = this.inflater.inflate(layoutResId, viewGroup, false);
		} else {
			itemView = view;
		}

		TextView textView;
		try {
			// With id 0 the item view is cast directly; otherwise the TextView is looked up inside
			// it. A failed cast becomes an IllegalStateException.
			if (this.textViewResId == 0) {
				textView = (TextView) itemView;
			} else {
				textView = (TextView) itemView.findViewById(this.textViewResId);
			}
		} catch (ClassCastException e) {

			Log.e("ArrayAdapter",
					"You must supply a resource ID for a TextView");
			throw new IllegalStateException(
					"ArrayAdapter requires the resource ID to be a TextView",
					e);
		}

		// CharSequence items are set as they are, keeping any spans; any other type is shown
		// through toString().
		T item = getItem(i);
		if (item instanceof CharSequence) {
			textView.setText((CharSequence) item);
		} else {
			textView.setText(item.toString());
		}

		return itemView;

	}

	private void initAdapter(Context context, int resource, int textViewResourceId,
							 List<T> objects) {
		inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.dropDownLayoutRes = this.itemLayoutRes = resource;
		this.items = (objects);
		this.textViewResId = textViewResourceId;
	}

	public int getCount() {
		return items.size();
	}

	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, dropDownLayoutRes);
	}

	public Filter getFilter() {
		if (this.filter == null) {

			this.filter = new ListFilter();
		}
		return this.filter;
	}

	@Override
	public T getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids refer to different items after a filter pass.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, itemLayoutRes);
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	private class ListFilter extends Filter {
		protected Filter.FilterResults performFiltering(
				CharSequence prefix) {
			Filter.FilterResults results = new Filter.FilterResults();
			// 原始数据源为空
			if (originalItems == null) {
				// The first filter pass snapshots the current items as originalItems. Every later
				// pass filters that snapshot, not the narrowed list in items.
				synchronized (lock) {
					originalItems = new ArrayList<T>(items);
				}
			}

			// 过滤前缀为空
			if (prefix == null || prefix.length() == 0) {
				ArrayList list;
				synchronized (lock) {
					list = new ArrayList<>(
							originalItems);
				}

				results.values = list;
				results.count = list.size();

			} else {//前缀不为空
				// Matching is case-insensitive and by substring. For example, the prefix "Li"
				// matches "Zhang Lin" on the whole-text check.
				String prefixString = prefix.toString().toLowerCase();

				ArrayList values;
				synchronized (lock) {
					values = new ArrayList<>(originalItems);
				}

				int count = values.size();
				//产生新的数据集合
				ArrayList newValues = new ArrayList<>();

				//遍历源数据与输入做比较
				for (int i = 0; i < count; i++) {
					T value = (T) values.get(i);
					String valueText = value.toString().toLowerCase();

					// First match against the whole, non-splitted value
					if (valueText.contains(prefixString)) {
						newValues.add(value);
					} else {
						// 内容可能有多个单词
						String[] words = valueText.split(" "); //按空格分隔
						int wordCount = words.length;

						// 分别比较每个单词，只要有一个包含即加入
						for (int k = 0; k < wordCount; k++) {
							if (words[k].contains(prefixString)) {
								newValues.add(value);
								break;
							}
						}
					}
				}

				results.values = newValues;
				results.count = newValues.size();

			}
			return results;
		}

		/**
		 * items is swapped for the result list. An empty result invalidates the data set instead
		 * of only notifying a change.
		 */
		protected void publishResults(CharSequence constraint,
									  Filter.FilterResults results) {
			//noinspection unchecked
			items = (List<T>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
