/*
 * Shows one cell per day of a weather forecast. The weekday comes from DateUtil.getDayOfWeek on
 * the day's date, the weather text and temperature range are shown as given, and RobotWeatherType
 * picks the icon from the weather code and the update time. Rows are inflated with the
 * constructor's context rather than the parent's. A null list shows no cells.
 */
package cn.telvobex.feep.robot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.DateUtil
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.robot.R
import cn.telvobex.feep.robot.entity.WeatherResultData
import cn.telvobex.feep.robot.util.RobotWeatherType

/**
 * The other days of a weather answer, one cell each: weekday, icon, weather and temperatures.
 */
class WeatherForecastAdapter(private val context: Context, private val days: List<WeatherResultData>?) :
        RecyclerView.Adapter<WeatherForecastAdapter.DayHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
            DayHolder(LayoutInflater.from(context).inflate(R.layout.robot_weather_item, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        // days can be null only when getItemCount returns 0, and then no position is ever bound,
        // so the !! is never reached with a null list.
        val day = days!![position]
        holder.week.text = DateUtil.getDayOfWeek(context, day.date)
        holder.weather.text = day.weather
        holder.temp.text = day.tempRange
        // getWeatheIcon returns 0 when there is no context, no code or no matching drawable. For
        // example, code "1" with an update time whose hour is 20 first tries weather_1_night and
        // then falls back to weather_1.
        val resId = RobotWeatherType.getInstance().getWeatheIcon(day.weatherType, day.lastUpdateTime)
        ImageLoader.loadResourceImageWithPlaceholder(context, holder.icon, resId, R.drawable.weather_0)
    }

    override fun getItemCount(): Int = days?.size ?: 0

    class DayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val week: TextView = itemView.findViewById(R.id.weather_week)
        val icon: ImageView = itemView.findViewById(R.id.weather_type)
        val weather: TextView = itemView.findViewById(R.id.weather)
        val temp: TextView = itemView.findViewById(R.id.temp_range)
    }
}
